package com.calvenia.aihstp.beans;

/**
 * Outer type with an empty nested TripRecorder class; neither holds fields or behaviour.
 */
public class TripRecorderList {

    public static class TripRecorder {
    }
}
