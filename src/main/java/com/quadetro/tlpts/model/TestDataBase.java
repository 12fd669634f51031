package com.quadetro.tlpts.model;

/**
 * One stored search keyword (db.DbController). A null id lets the store
 * number the row.
 */
public class TestDataBase {
    private Long id;
    private String name;

    public TestDataBase(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
