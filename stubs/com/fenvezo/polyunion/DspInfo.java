// Stand-in for the Fenvezo ad-union SDK classes the repo lacks. Only the members the project calls.
package com.fenvezo.polyunion;

import com.fenvezo.polyunion.view.AdRequestConfig;

import org.json.JSONArray;

/** One bidding answer, handed to DspInfoBack. */
public class DspInfo {
    public DspInfo(String publisherId, String sourceTag, AdRequestConfig requestConfig, String searchId,
                   String realSearchId, int criteriaId, int adParallel, int serverFlag, JSONArray bidding,
                   JSONArray adSlot, JSONArray timeList, String filterWords, JSONArray scenarioList, int reqType,
                   int biddingType, int cacheNum, int adNum) {
    }


    public void setTotalTime(int totalTime) {
    }

    public void setSingleTime(double singleTime) {
    }

    public void setBiddingTime(double biddingTime) {
    }

    public void setGroupId(int groupId) {
    }

    public void setGroupType(int groupType) {
    }

    public void setBiddingType(int biddingType) {
    }

    public void setPriorityRequest(boolean priorityRequest) {
    }
}
