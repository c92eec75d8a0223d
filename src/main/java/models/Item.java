package models;

/** Entry type of lists.ItemLists. */
public class Item {
}
