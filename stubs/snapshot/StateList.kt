// Stand-in for a snapshot package: a snapshot-observed list of interactions, Compose's.
package snapshot

import androidx.compose.runtime.snapshots.SnapshotStateList
import interaction.Interaction

typealias StateList = SnapshotStateList<Interaction>
