/*
 * Outer type with an empty nested CollectBook class; neither holds fields or behaviour.
 */
package com.calvenia.aihstp.beans;

public class CollectBookList {

    public static class CollectBook {
    }
}
