/*
 * An empty dependency implementation that ReportActivityV3 passes to ReportBuilder.
 */
package com.lorvodex.matrix.telmero.report;

import app.explore.di.ReportBuilder;

public final class ReportComponent implements ReportBuilder.ReportDependency{
}
