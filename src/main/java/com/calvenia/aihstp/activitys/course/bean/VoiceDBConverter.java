/*
 * Lets greenDAO store a VoiceDB property in a single String column by turning it into JSON with
 * Gson and back; null maps to null in both directions.
 */
package com.calvenia.aihstp.activitys.course.bean;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

public class VoiceDBConverter implements PropertyConverter<VoiceDB,String> {
    @Override
    public VoiceDB convertToEntityProperty(String databaseValue) {
        if (databaseValue==null){
            return null;
        }
        // Gson fills fields by name, so renaming a VoiceDB field leaves that field null when
        // reading rows written before the rename.
        Gson gson = new Gson();
        VoiceDB student = gson.fromJson(databaseValue, VoiceDB.class);
        return student;
    }

    @Override
    public String convertToDatabaseValue(VoiceDB entityProperty) {
        if(entityProperty==null){
            return null;
        }
        Gson gson = new Gson();
        String json = gson.toJson(entityProperty);
        return json;
    }
}
