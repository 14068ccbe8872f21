// Stand-in for the app's Matrix SDK (org.gallarel.android.sdk, not served by any registry): only the
// types that the generated room factories name.
package org.gallarel.android.sdk.internal.session.room

import com.zhuinden.monarchy.Monarchy
import org.gallarel.android.sdk.internal.session.room.alias.DeleteRoomAliasTask
import org.gallarel.android.sdk.internal.session.room.alias.GetRoomIdByAliasTask
import org.gallarel.android.sdk.internal.session.room.create.CreateLocalRoomTask
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomTask
import org.gallarel.android.sdk.internal.session.room.delete.ClearRoomHistoryTask
import org.gallarel.android.sdk.internal.session.room.delete.DeleteLocalRoomTask
import org.gallarel.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource
import org.gallarel.android.sdk.internal.session.room.membership.joining.JoinRoomTask
import org.gallarel.android.sdk.internal.session.room.membership.leaving.LeaveRoomTask
import org.gallarel.android.sdk.internal.session.room.peeking.PeekRoomTask
import org.gallarel.android.sdk.internal.session.room.peeking.ResolveRoomStateTask
import org.gallarel.android.sdk.internal.session.room.read.MarkAllRoomsReadTask
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateBreadcrumbsTask

interface RoomGetter

class DefaultRoomService(
        monarchy: Monarchy,
        createRoomTask: CreateRoomTask,
        createLocalRoomTask: CreateLocalRoomTask,
        deleteLocalRoomTask: DeleteLocalRoomTask,
        clearRoomHistoryTask: ClearRoomHistoryTask,
        joinRoomTask: JoinRoomTask,
        markAllRoomsReadTask: MarkAllRoomsReadTask,
        updateBreadcrumbsTask: UpdateBreadcrumbsTask,
        roomIdByAliasTask: GetRoomIdByAliasTask,
        deleteRoomAliasTask: DeleteRoomAliasTask,
        resolveRoomStateTask: ResolveRoomStateTask,
        peekRoomTask: PeekRoomTask,
        roomGetter: RoomGetter,
        roomSummaryDataSource: RoomSummaryDataSource,
        roomChangeMembershipStateDataSource: RoomChangeMembershipStateDataSource,
        leaveRoomTask: LeaveRoomTask,
        roomSummaryUpdater: RoomSummaryUpdater,
)
