/*
 * Declares no methods, so implementing it imposes no obligations.
 */
package l.f0.j0.minezo.listener;

public interface MineZoTrackListener {
}
