/*
 * Callback for an item click, passing the item's name and its position.
 */
package com.mitevia.user.listener;

public interface IOnItemClickListener {
    void onClick(String name,int position);
}
