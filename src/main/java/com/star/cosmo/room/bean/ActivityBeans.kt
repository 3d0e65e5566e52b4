package com.star.cosmo.room.bean

import java.io.Serializable

// The replies of the room games' activity requests (RoomApi getActivityDetail, getActivityInfo,
// getActTasks, getActRank). Their callers check only the reply's code, so no field is read yet.

/** v1/activity/getActivityDetail. */
class ActivityDetail : Serializable

/** v1/activity/getActivityInfo. */
class Reward : Serializable

/** v1/activity/getActTasks. */
class TaskList : Serializable

/** v1/activity/getActRank. */
class Ranklist : Serializable
