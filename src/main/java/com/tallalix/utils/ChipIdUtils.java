/*
 * Produces a device chip identifier by trying several sources in turn until one gives a non-empty
 * string. Sources are a system service reached over Binder, shell commands whose output is read as
 * raw bytes or text, the sysfs serial file and /proc/cpuinfo. getChipId runs the cascade, and
 * getSparChipId holds its own nested fallbacks. Every source catches its own failures and reports
 * them as an empty result, so the next source is tried.
 */
package com.tallalix.utils;

import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

import app.logging.Logger;

public class ChipIdUtils {
    /**
     * Encodes each byte as two uppercase hex digits; for {0x0A, (byte) 0xFF} it builds "0a" then
     * "0aff" and returns "0AFF". Masking with 255 turns a negative byte such as -1 into 255, which
     * avoids sign extension in toHexString.
     */
    public static String bytesToHex(byte[] bytes) {
        String hex = "";

        for(int i = 0; i < bytes.length; ++i) {
            String digits = Integer.toHexString(bytes[i] & 255);
            if (digits.length() == 1) {
                hex = hex + "0" + digits;
            } else {
                hex = hex + digits;
            }
        }

        return hex.toUpperCase();
    }

    /**
     * Runs the command and returns its standard output one line at a time, each followed by '\n'.
     * It reads the output before waitFor so the process cannot block on a full pipe. A non-zero
     * exit or an interrupt is only reported, and the collected output is still returned.
     */
    public static String execCommand(String c) throws IOException {
        String line;

        Process process = Runtime.getRuntime().exec(c);

        InputStream is = process.getInputStream();
        InputStreamReader isr = new InputStreamReader(is);
        BufferedReader br = new BufferedReader(isr);
        StringBuilder sb = new StringBuilder("");
        while ((line = br.readLine()) != null) {
            //过滤掉efuse uid：这一行字符串
            if (line.contains("efuse")) continue;
            sb.append(line);
            sb.append('\n');
        }
        try {
            int exitValue = process.waitFor();
            if (exitValue != 0) {
                System.err.println("exit value = " + exitValue);
            }
        } catch (InterruptedException e) {
            Logger.log("","execCommand e:"+e);
        }

        return sb.toString();
    }

    /**
     * Sources are tried in order and the first non-empty result wins: the service or command
     * source, then the Qualcomm serial file, then getSparChipId.
     */
    public static String getChipId() {
        String chipId = getChipIdFromCommand();
        if (TextUtils.isEmpty(chipId)) {
            chipId = getQcomChipId();
        }
        if (TextUtils.isEmpty(chipId)) {
            chipId = getSparChipId();
        }
        Logger.log("",""+chipId);
        return chipId;
    }

    public static String getChipIdFromCommand() {
        String chipId = "";
        // From API 28 the Binder service is asked first, and a non-empty answer skips the process
        // below.
        if (Build.VERSION.SDK_INT >= 28) {
            String baseChipId = getServiceChipId("");
            if (!TextUtils.isEmpty(baseChipId)) {
                return baseChipId;
            }
        }
        InputStream inputStream = null;
        try {
            Process process = Runtime.getRuntime().exec("");
            // The exit status is checked before any output is read; a failing command gives an
            // empty result so getChipId moves on.
            int result = process.waitFor();
            if (result != 0) {
                return "";
            }
            inputStream = process.getInputStream();
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            // The raw output bytes are returned hex-encoded rather than as text.
            chipId = bytesToHex(buffer);
        } catch (Exception e) {
            Logger.log("",""+e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return chipId;
    }

    /**
     * Looks up a named system service through the hidden ServiceManager via reflection; if any
     * reflective step fails, binder stays null and the result is empty. The command is sent with
     * transaction code 3. The reply is read as consecutive length-prefixed byte arrays, and each
     * one is hex-encoded and appended.
     */
    public static String getServiceChipId(String command) {
        String result = "";
        IBinder binder = null;
        try {
            Class<?> cServiceManager = Class.forName("android.os.ServiceManager");
            Object oServiceManager = cServiceManager.newInstance();
            Method m = cServiceManager.getMethod("getService", String.class);
            binder = (IBinder) m.invoke(oServiceManager, new String("FttService"));
        } catch (Exception e) {
        }
        if (binder != null) {
            Parcel data = null;
            Parcel reply = null;
            try {
                data = Parcel.obtain();
                reply = Parcel.obtain();
                data.writeString(command);
                if (binder.transact(3, data, reply, 0)) {
                    while (reply.dataPosition() < reply.dataSize()) {
                        // The length is read with readInt to size the array, and then the position
                        // is rewound because readByteArray reads the length prefix itself. With
                        // size 0 the readInt alone moves past the entry, and an empty string is
                        // appended.
                        int pos = reply.dataPosition();
                        int size = reply.readInt();
                        byte[] good = new byte[size];
                        if (size != 0) {
                            reply.setDataPosition(pos);
                            reply.readByteArray(good);
                        }
                        result += bytesToHex(good);
                    }
                }
            } catch (Throwable th) {
            } finally {
                // Parcels come from a pool through obtain and are returned to it here on every
                // path.
                if (data != null) {
                    data.recycle();
                }
                if (reply != null) {
                    reply.recycle();
                }
            }
        }
        return result;
    }

    /**
     * Reads the decimal serial number from sysfs, strips newlines and converts it to lowercase
     * hex; for example "305419896\n" gives "12345678".
     */
    public static String getQcomChipId() {
        String chipId = "";
        InputStream inputStream = null;
        try {
            int result;
            Process process = Runtime.getRuntime().exec("cat /sys/devices/soc0/serial_number");
            result = process.waitFor();
            if (result != 0) {
                return "";
            }
            inputStream = process.getInputStream();
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            chipId = new String(buffer, "UTF-8").replace("\n", "");
            chipId = Long.toHexString(Long.parseLong(chipId));
        } catch (Exception e) {
            Logger.log("","getQcomChipId e:" + e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return chipId;
    }

    /**
     * Same Binder exchange as getServiceChipId, but each byte array is decoded as text with the
     * platform default charset instead of hex-encoded.
     */
    public static String getServiceChipIdRaw(String command) {
        String result = "";
        IBinder binder = null;
        try {
            Class<?> cServiceManager = Class.forName("android.os.ServiceManager");
            Object oServiceManager = cServiceManager.newInstance();
            Method m = cServiceManager.getMethod("getService", String.class);
            binder = (IBinder) m.invoke(oServiceManager, new String("FttService"));
        } catch (Exception e) {
        }
        if (binder != null) {
            Parcel data = null;
            Parcel reply = null;
            try {
                data = Parcel.obtain();
                reply = Parcel.obtain();
                data.writeString(command);
                if (binder.transact(3, data, reply, 0)) {
                    while (reply.dataPosition() < reply.dataSize()) {
                        int pos = reply.dataPosition();
                        int size = reply.readInt();
                        byte[] good = new byte[size];
                        if (size != 0) {
                            reply.setDataPosition(pos);
                            reply.readByteArray(good);
                        }
                        result += new String(good);
                    }
                }
            } catch (Throwable th) {
            } finally {
                if (data != null) {
                    data.recycle();
                }
                if (reply != null) {
                    reply.recycle();
                }
            }
        }
        return result;
    }

    /**
     * Has three stages, each used only when the one before left chipId empty: two-word command
     * output packed into a formatted id, the Serial line of /proc/cpuinfo, and the raw Binder text
     * with its dump header removed.
     */
    public static String getSparChipId() {
        String chipId = "";
        try {
            chipId = execCommand("");
            if (TextUtils.isEmpty(chipId)) {
                chipId = execCommand("");
            }
            // The output needs at least two lines. The first five characters of each line are
            // dropped, and the rest is parsed as a hex word; fewer lines or non-hex text throw,
            // and the catch below handles that.
            String []lines = chipId.split("\n");
            String line0 = lines[0];
            String line1 = lines[1];
            String xx0 = line0.substring(5);
            String xx1 = line1.substring(5);
            long mId0 = Long.parseLong(xx0, 16);
            long mId1 = Long.parseLong(xx1, 16);
            // unpack the bit fields of both id words into characters and numbers
            chipId = String.format("",
                    (char) ((((mId0 & 0x00FC0000) >> 18) + '0')),
                    (char) ((((mId0 & 0x0003F000) >> 12) + '0')),
                    (char) ((((mId0 & 0x00000FC0) >> 6) + '0')),
                    (char) (((mId0 & 0x0000003F) + '0')),
                    (char) ((((mId1 & 0x7E000000) >> 25) + '0')),
                    (char) ((((mId1 & 0x01F80000) >> 19) + '0')),
                    ((mId1 & 0x0007C000) >> 14),
                    ((mId1 & 0x00003F80) >> 7),
                    (mId1 & 0x0000007F));
        } catch (Exception e) {
            Logger.log("","getSparChipID e:" + e);
        }
        try {
            if (TextUtils.isEmpty(chipId)) {
                chipId = execCommand("cat /proc/cpuinfo");
                if (!TextUtils.isEmpty(chipId)) {
                    String serialSearchLabel = "Serial\t\t: ";
                    // lastIndexOf picks the last Serial entry, and index + 10 skips the label,
                    // which is exactly ten characters ("Serial", two tabs, colon, space). All
                    // remaining newlines and spaces are then removed.
                    int index = chipId.lastIndexOf(serialSearchLabel);
                    if (index != -1) {
                        chipId = chipId.substring(index + 10).replace("\n", "").replace(" ", "");
                    } else {
                        chipId = "";
                    }
                }
            }
            if (TextUtils.isEmpty(chipId)) {
                chipId = getServiceChipIdRaw("");
                chipId = chipId.replace("ap efuse uid dump:\n", "");
            }
        } catch (Exception e) {
            // Any failure in the fallback stages yields an empty id instead of an exception.
            chipId = "";
        }
        return chipId;
    }
}
