// Stand-in for Easemob's EaseIMKit UI library: it needs the Hyphenate chat SDK, which can't be had here.
package com.hyphenate.easeui.modules.chat.interfaces;

/** The menu of extra actions under the chat input. */
public interface IChatExtendMenu {
    /** Adds an item showing the name and icon; a click reports itemId. */
    void registerMenuItem(int nameRes, int drawableRes, int itemId);
}
