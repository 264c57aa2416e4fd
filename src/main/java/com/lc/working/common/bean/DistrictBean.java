/*
 * District lookup result in three levels: the top list, each entry's districts, and their
 * DistrictsBean entries, each with a name, a center string and a selection flag. setDistricts and
 * setName let a screen swap a child list or rename an entry.
 */
package com.lc.working.common.bean;

import java.util.List;

/**
 * 行政区划查询的结果：districts 为查到的区划（按关键字），其下 districts 为下一级；
 * center 为 "经度,纬度"，isChose 为界面上的选中状态
 */
public class DistrictBean {

    private List<DistrictsBeanX> districts;

    public List<DistrictsBeanX> getDistricts() {
        return districts;
    }

    public static class DistrictsBeanX {
        private List<DistrictsBean> districts;

        public List<DistrictsBean> getDistricts() {
            return districts;
        }

        public void setDistricts(List<DistrictsBean> districts) {
            this.districts = districts;
        }

        public static class DistrictsBean {
            /**
             * Public so the screen can flip it directly; it starts false.
             */
            public boolean isChose;
            private String name;
            /**
             * Longitude comes first: "121.47,31.23" splits on the comma into longitude 121.47 and
             * latitude 31.23.
             */
            private String center;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCenter() {
                return center;
            }
        }
    }
}
