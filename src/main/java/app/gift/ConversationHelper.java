package app.gift;

/**
 * The paging state of the conversation list: where the next page starts and whether the last page
 * has come.
 */
public final class ConversationHelper {
    public long nextSeq;
    public boolean isFinished;
}
