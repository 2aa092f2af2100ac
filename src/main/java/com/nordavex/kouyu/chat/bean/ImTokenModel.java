package com.nordavex.kouyu.chat.bean;

/**
 * The call service's token, the data of /agora/token/rtcToken.
 */
public class ImTokenModel {
}
