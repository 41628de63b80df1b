/*
 * Holds two integer switch values, each read and written on its own through plain getters and
 * setters; toString prints both.
 */
package com.tallalix.freemelite.common.server.bean;

public class NewspageSwitchBean {
    /**
     * Both fields start at 1, so an instance that is never set reports 1 for each switch.
     */
    private int bigNewsSource = 1;
    private int bigNewsMiguSwitch = 1;

    public int getBigNewsMiguSwitch() {
        return bigNewsMiguSwitch;
    }

    public int getBigNewsSource() {
        return bigNewsSource;
    }

    public void setBigNewsMiguSwitch(int bigNewsMiguSwitch) {
        this.bigNewsMiguSwitch = bigNewsMiguSwitch;
    }

    public void setBigNewsSource(int bigNewsSource) {
        this.bigNewsSource = bigNewsSource;
    }

    @Override
    public String toString() {
        return "NewspageSwitchBean{" +
                "bigNewsSource=" + bigNewsSource +
                ", bigNewsMiguSwitch=" + bigNewsMiguSwitch +
                '}';
    }
}
