package com.calvenia.aihstp.beans;

/**
 * Outer type with an empty nested CollectCourse class; neither holds fields or behaviour.
 */
public class CollectCourseList {

    public static class CollectCourse {
    }
}
