// Stand-in for the app's Matrix SDK (org.gallarel.android.sdk, not served by any registry): only the
// types that the generated room factories name.
package org.gallarel.android.sdk.internal.session.room.membership.leaving

interface LeaveRoomTask
