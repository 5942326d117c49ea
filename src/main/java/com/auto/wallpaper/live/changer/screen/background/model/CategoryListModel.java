/*
 * Holds a response code, a message and a list of id-name entries, with public fields mirrored by
 * plain accessors and toString output for logging.
 */
package com.auto.wallpaper.live.changer.screen.background.model;

import java.util.List;

public class CategoryListModel {
    public String ResponseCode;
    public String ResponseMessage;
    /**
     * Stays null until set, in which case toString prints null for it.
     */
    public List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    public String getResponseCode() {
        return ResponseCode;
    }

    public String getResponseMessage() {
        return ResponseMessage;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setResponseCode(String responseCode) {
        ResponseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        ResponseMessage = responseMessage;
    }

    @Override
    public String toString() {
        // Appends the list, whose own toString calls each Datum's toString, for example
        // data=[Datum{id=3, name='x'}].
        return "CategoryListModel{" +
                "ResponseCode='" + ResponseCode + '\'' +
                ", ResponseMessage='" + ResponseMessage + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Non-static inner class, so creating a Datum in Java needs an enclosing CategoryListModel
     * instance.
     */
    public class Datum {
        public int id;
        public String name;

        @Override
        public String toString() {
            return "Datum{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    '}';
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
