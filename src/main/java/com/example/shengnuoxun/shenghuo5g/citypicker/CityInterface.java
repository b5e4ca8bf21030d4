/*
 * Lets the picker show any region type by its display name.
 */
package com.example.shengnuoxun.shenghuo5g.citypicker;

public interface CityInterface {
    String getCityName();
}
