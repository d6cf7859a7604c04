// Stand-in for Xiaomi's game SDK (not rebuilt here): the answer to HyDJ.init.
package com.xiaomi.hy.dj;

public interface InitCallback {
    void onInitCompleted();

    void onInitFail(String msg);
}
