package com.calvenia.aihstp.beans;

/**
 * Outer type with an empty nested SearchResult class; neither holds fields or behaviour.
 */
public class SearchResultList {

    public static class SearchResult {
    }
}
