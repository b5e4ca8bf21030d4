/*
 * Maps a JSON response made of code, status, error and a content array of areas onto plain objects
 * using Gson. The outer class and ContentBean each offer four static parsers: whole string to one
 * object, one keyed member to one object, whole string to a list, and keyed member to a list. The
 * keyed variants first parse the outer string with org.json, take the named member as a string and
 * hand that to Gson. On a JSONException they print the stack trace and return null for a single
 * object or an empty list for a list. ContentBean entries also feed the city picker through
 * CityInterface.
 */
package com.example.shengnuoxun.shenghuo5g.entity1;

import com.example.shengnuoxun.shenghuo5g.citypicker.CityInterface;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CityJavaEntity1{

    /**
     * code : 200
     * status : success
     * error : 
     * content : [{"id":109,"area_name":"乐业县","agency_status":"2"},{"id":111,"area_name":"南宁市","agency_status":"3"},{"id":113,"area_name":"北海市","agency_status":"3"}]
     */

    private int code;
    private String status;
    private String error;
    /**
     * Stays null when the JSON has no content member, because the field has no initializer and
     * Gson leaves absent members unset.
     */
    private List<ContentBean> content;

    public static CityJavaEntity1 objectFromData(String str) {

        // Gson throws its own unchecked exception on malformed JSON, and it is not caught here.
        return new Gson().fromJson(str, CityJavaEntity1.class);
    }

    public static CityJavaEntity1 objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // getString throws JSONException when the key is missing, which sends control to the
            // null return below.
            return new Gson().fromJson(jsonObject.getString(key), CityJavaEntity1.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<CityJavaEntity1> arrayCityJavaEntityFromData(String str) {

        // The anonymous TypeToken subclass keeps the generic ArrayList element type at runtime, so
        // Gson builds CityJavaEntity1 elements instead of generic maps.
        Type listType = new TypeToken<ArrayList<CityJavaEntity1>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<CityJavaEntity1> arrayCityJavaEntityFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<CityJavaEntity1>>() {
            }.getType();
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Failure gives an empty list rather than null, unlike the single-object variant above, so
        // callers can iterate without a null check.
        return new ArrayList<>();


    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One area entry from the content array, also usable wherever a CityInterface is expected.
     */
    public static class ContentBean implements CityInterface{
        /**
         * id : 109
         * area_name : 乐业县
         * agency_status : 2
         */

        private int id;
        private String area_name;
        private String agency_status;

        public static ContentBean objectFromData(String str) {

            return new Gson().fromJson(str, ContentBean.class);
        }

        public static ContentBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), ContentBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reached only after a JSONException, so a missing key or an unparsable outer string
            // both yield null.
            return null;
        }

        public static List<ContentBean> arrayContentBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ContentBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static List<ContentBean> arrayContentBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<ContentBean>>() {
                }.getType();
                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Same empty-list fallback as the outer class when the key is missing or the outer
            // string is not valid JSON.
            return new ArrayList<>();
        }


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getAgency_status() {
            return agency_status;
        }

        public void setAgency_status(String agency_status) {
            this.agency_status = agency_status;
        }

        @Override
        public String getCityName() {
            // Picker label made of the area name, two spaces and the agency status, so the sample
            // entry with id 109 shows its name followed by "  2".
            return area_name+"  "+agency_status;
        }
    }




}
