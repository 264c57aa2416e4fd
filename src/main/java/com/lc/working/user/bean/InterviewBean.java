/*
 * Holds a list of interview invitations, each joined with the job it concerns: title, path, pay
 * fields, location, requirements and welfare, plus invite_id and time for the invitation itself.
 * id and invite_id are separate fields and neither is derived from the other, so pick the right
 * one when passing an identifier on.
 */
package com.lc.working.user.bean;

import java.util.List;

/**
 * 面试邀请列表（User/mineListInterview，state 1 待回复、2 已同意、3 已拒绝）：id 为职位，invite_id 为邀请
 */
public class InterviewBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String position_title;
        private String path;
        /**
         * Both the single price with unit and the min/max range are present; which of them hold
         * values is not checked here.
         */
        private String price;
        private String unit;
        private String compensation_min;
        private String compensation_max;
        private String city;
        private String area;
        private String experience;
        private String education;
        private String welfare;
        private String invite_id;
        /**
         * time is kept as raw text; no format is enforced.
         */
        private String time;

        public String getId() {
            return id;
        }

        public String getPosition_title() {
            return position_title;
        }

        public String getPath() {
            return path;
        }

        public String getPrice() {
            return price;
        }

        public String getUnit() {
            return unit;
        }

        public String getCompensation_min() {
            return compensation_min;
        }

        public String getCompensation_max() {
            return compensation_max;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getExperience() {
            return experience;
        }

        public String getEducation() {
            return education;
        }

        public String getWelfare() {
            return welfare;
        }

        public String getInvite_id() {
            return invite_id;
        }

        public String getTime() {
            return time;
        }
    }
}
