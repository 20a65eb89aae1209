/*
 * Two static getters, each returning one fixed Chinese prompt string literal.
 */
package app.notes.widgets;

public final class ContractNotices {
    public static final String getFinishedContractTip() {
        return "该笔记关联的合作订单已完成，删除笔记将导致数据丢失，且无法在此关联其他笔记";
    }

    public static final String getLinkedNoteTip() {
        return "笔记已关联尚未完成的合作订单，请先解除关联";
    }
}
