package com.example.shengnuoxun.shenghuo5g.entity;

/**
 * 文件名：ServiceBean
 * The services of a merchant detail (content.service[] of api/business/businessDetail): {name, val}.
 */
public class ServiceBean {
    public static class ContentBean {
        public static class Service {
            public String name;
            public String val;
        }
    }
}
