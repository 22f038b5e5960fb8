/*
 * Paged message answer: a status code, then MessageInfo whose rows hold Message items; each level
 * returns null when its field is missing.
 */
package com.calvenia.aihstp.beans;

import java.util.List;

public class MessageData {
    private int code;
    private MessageInfo data;

    public int getCode() {
        return code;
    }

    public MessageInfo getData() {
        return data;
    }

    public static class MessageInfo {
        private List<Message> rows;

        public List<Message> getRows() {
            return rows;
        }
    }
}
