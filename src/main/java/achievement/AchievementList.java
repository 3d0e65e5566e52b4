package achievement;

/**
 * The achievement board's rows; their senders open through the box listeners (BoxExchange kind 5,
 * BoxIncrement's other kinds).
 */
public final class AchievementList {
    public static final int DEFAULT_VALUE = 0;

    private AchievementList() {
    }
}
