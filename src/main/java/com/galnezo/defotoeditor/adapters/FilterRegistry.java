/*
 * Keeps three parallel lists in which index i of ids, names and types describes the same filter.
 * add appends to all three at once, so they always stay the same length.
 */
package com.galnezo.defotoeditor.adapters;

import java.util.LinkedList;
import java.util.List;

class FilterRegistry {
    public List<String> names;
    public List<String> ids;
    public List<FilterType> types;

    public FilterRegistry() {
        names = new LinkedList<>();
        ids = new LinkedList<>();
        types = new LinkedList<>();
    }

    public void add(String id, String name, FilterType type) {
        ids.add(id);
        names.add(name);
        types.add(type);
    }
}
