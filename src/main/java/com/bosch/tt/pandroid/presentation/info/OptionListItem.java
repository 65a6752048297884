package com.bosch.tt.pandroid.presentation.info;

/**
 * One row of an option list: a header or an item with a title and an icon resource.
 */
public class OptionListItem {

    private final InfoItemType type;
    private final String       title;
    private final int          resourceId;

    public OptionListItem(InfoItemType type, String title, int resourceId) {
        this.type = type;
        this.title = title;
        this.resourceId = resourceId;
    }

    public InfoItemType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getResourceId() {
        return resourceId;
    }

    public enum InfoItemType {
        HEADER, ITEM
    }
}
