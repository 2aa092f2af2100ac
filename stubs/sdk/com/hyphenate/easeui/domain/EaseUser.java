// Stand-in for Easemob's EaseIMKit UI library: it needs the Hyphenate chat SDK, which can't be had here.
package com.hyphenate.easeui.domain;

import java.io.Serializable;

/** A chat user as the kit shows it. */
public class EaseUser implements Serializable {
    private String nickname;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
