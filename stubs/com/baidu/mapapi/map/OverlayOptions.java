package com.baidu.mapapi.map;

/** STAND-IN for the Baidu map SDK (not served): what an overlay is made from. */
public abstract class OverlayOptions {
}
