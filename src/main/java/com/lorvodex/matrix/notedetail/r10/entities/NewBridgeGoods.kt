package com.lorvodex.matrix.notedetail.r10.entities

/**
 * The goods cards that a note links to (its bridge to the shop), as the bridge-cards endpoints
 * answer them.
 */
class NewBridgeGoods
