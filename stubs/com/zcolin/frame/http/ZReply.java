// Stand-in for ZFrame's ZReply (library not served): a reply bean that says whether the server succeeded.
package com.zcolin.frame.http;

public interface ZReply {
    boolean isSuccess();

    int getReplyCode();

    String getErrorMessage();
}
