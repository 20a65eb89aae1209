package com.lorvodex.matrix.minezo.entities;

/**
 * follow feed card for cold start placeholder
 */
public final class ColdStartPlaceHolderFeed extends MineZo {
}
