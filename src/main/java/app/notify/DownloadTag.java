/*
 * Pairs a package name with an integer tag and maps numeric download and install status codes to
 * Chinese status labels prefixed with the code.
 */
package app.notify;

public class DownloadTag {



    public String packageName;
    public int tag;

    public DownloadTag(String packageName, int tag) {
        this.packageName = packageName;
        this.tag = tag;
    }


    /**
     * Codes 1 to 7 each get a label; for example 5 yields "5:" followed by the download-failed
     * text, while any other code, such as 0, yields "0: ".
     */
    static public String getStatusText(int status) {

        if (status == 7) {
            return status + ":等待下载";
        }
        if (status == 1) {
            return status + ":正在下载";
        }
        if (status == 2) {
            return status + ":下载完成";
        }
        if (status == 5) {
            return status + ":下载失败，检查网络重试";
        }

        if (status == 6) {
            return status + ":已经暂停下载";
        }

        if (status == 3) {
            return status + ":正在安装";
        }

        if (status == 4) {
            return status + ":安装完成";
        }

        return status + ": ";

    }

    public String getPackageName() {
        return packageName;
    }

    public int getTag() {
        return tag;
    }

    @Override
    public String toString() {
        return "DownloadTag{" +
                "packageName='" + packageName + '\'' +
                ", tag=" + tag +
                '}';
    }
}
