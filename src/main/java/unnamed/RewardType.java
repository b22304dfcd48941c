/*
 * Tells buildRewardRow which button field a new row's button fills.
 */
package unnamed;

enum RewardType {
    Like,
    Share,
    Invite
}
