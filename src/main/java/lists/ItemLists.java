package lists;

import java.util.ArrayList;

import models.Item;

/** Shared list of items; TransportEventWriter only reads it. */
public final class ItemLists {
    public static final ArrayList<Item> items = new ArrayList<>();

    private ItemLists() {
    }
}
