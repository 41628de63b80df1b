package com.tallalix.freemelite.checkupdate.http.bean;

/**
 * Data version of one server module ("systemApplicationCheckUpdate"): the server sends the
 * versions with its answer and the client sends them back as "allVersion" with its next request.
 */
public class VersionBean {
    private String model;
    private int version;

    public String getModel() {
        return this.model;
    }

    public int getVersion() {
        return this.version;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "VersionBean{model='" + this.model + '\'' + ", version=" + this.version + '}';
    }
}
