/*
 * Two callbacks, each given one boolean: a delete state and a drag state.
 */
package com.example.shengnuoxun.shenghuo5g.Interface;

public interface DragListener {
    void deleteState(boolean delete);

    void dragState(boolean start);
}
