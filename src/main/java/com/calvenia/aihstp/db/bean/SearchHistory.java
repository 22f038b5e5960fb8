package com.calvenia.aihstp.db.bean;

/**
 * One search of the search screen (table SEARCH_HISTORY); ids grow, so the oldest comes first.
 */
public class SearchHistory {
    private Long id;
    private String name;//搜索内容
    private long time;//搜索时间

    public SearchHistory() {
    }

    public SearchHistory(Long id, String name, long time) {
        this.id = id;
        this.name = name;
        this.time = time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
