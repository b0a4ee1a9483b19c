// Stand-in for the LiveChat chat-window library (not served by any registry here): only the members this app calls.
package com.livechatinc.inappchat.models;

/** A message that arrived in the chat window. */
public class NewMessageModel {
}
