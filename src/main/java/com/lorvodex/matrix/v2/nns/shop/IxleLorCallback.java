package com.lorvodex.matrix.v2.nns.shop;

import app.ixlelor.IxleLorBuilder;

// Empty dependency handed to the shop builder by IxleLorDialog
public final class IxleLorCallback implements IxleLorBuilder.Dependency {
}
