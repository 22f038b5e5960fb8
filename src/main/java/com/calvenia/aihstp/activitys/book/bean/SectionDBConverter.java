/*
 * Stores a section's Content in one JSON text column through Gson for greenDAO, mapping null to
 * null in both directions.
 */
package com.calvenia.aihstp.activitys.book.bean;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

public class SectionDBConverter implements PropertyConverter<Content, String> {
    @Override
    public Content convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        } else {
            // Each call builds a new Gson, and malformed JSON makes fromJson throw.
            return new Gson().fromJson(databaseValue, Content.class);
        }

    }

    @Override
    public String convertToDatabaseValue(Content entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            return new Gson().toJson(entityProperty);
        }
    }
}
