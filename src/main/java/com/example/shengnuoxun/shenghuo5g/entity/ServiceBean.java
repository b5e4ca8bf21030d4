package com.example.shengnuoxun.shenghuo5g.entity;

/**
 * 文件名：ServiceBean
 * A merchant's services as a typed reply; ShangjiaHui1Activity names the row type only.
 */
public class ServiceBean {
    public static class ContentBean {
        public static class Service {
            private String name;
            private String val;

            public String getName() {
                return name;
            }

            public String getVal() {
                return val;
            }
        }
    }
}
