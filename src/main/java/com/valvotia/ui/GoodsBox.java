/*
 * Declares a UIObject subclass that adds no members of its own.
 */
package com.valvotia.ui;

public class GoodsBox extends UIObject{
}
