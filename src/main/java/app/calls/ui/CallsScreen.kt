/*
 * Builds the single calls screen with Jetpack Compose: a title image, three rows that can always
 * play, a purchase gate for the rest of the rows, and a footer of link buttons. Top-level state
 * links the rows to the screen. While activeCount is nonzero, showPurchaseScreen keeps a looping
 * noise player running and showPlayerControls shows a floating stop button. The button only raises
 * stopAllRequested; each showSoundItem then stops its own player on its next composition and sets
 * the count back to zero. The owned flow from BillingState decides whether the paid rows are
 * playable or locked.
 */
package app.calls.ui

import android.media.MediaPlayer
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.HourglassEmpty
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.calls.ui.theme.ActiveColor
import app.calls.ui.theme.ButtonColor
import app.calls.ui.theme.IconTint
import app.calls.ui.theme.ItemColor
import app.calls.ui.theme.TimerTextColor
import app.player.PlaybackToggle
import com.deer.calls.R
import java.util.Timer

/**
 * Guard that is true once the noise player has been started for the current active period, so
 * recompositions while activeCount stays nonzero do not create a second player.
 */
var noiseStarted = false
/**
 * The one looping noise player, null while nothing is active; showPurchaseScreen creates it, stops
 * it and releases it.
 */
var noiseSoundPlayer: MediaPlayer? = null
/**
 * Stop-all signal shared across rows: the floating button sets it true, every showSoundItem
 * composed while it is true stops itself, and showPlayerControls lowers it once activeCount reads
 * zero.
 */
val stopAllRequested = mutableStateOf(false)
/**
 * Number of active items, held in Compose state so that reading it in showPurchaseScreen and
 * showPlayerControls recomposes them when it changes; rows reset it to 0 on stop-all.
 */
val activeCount = mutableStateOf(0)

/** The face of the stop-all button: the block that ComposeHolder holds. */
val stopButtonContent: @Composable () -> Unit = {
    Icon(Icons.Filled.Close, contentDescription = "Stop", tint = IconTint)
}

/** Whether a row's remembered active flag is set. */
fun MutableState<Boolean>.isSoundActive(): Boolean = value

/** Whether a row's remembered timer-open flag is set. */
fun MutableState<Boolean>.isTimerOpen(): Boolean = value

/** A row's remembered player, null while the row is idle. */
fun MutableState<MediaPlayer?>.getPlayer(): MediaPlayer? = value

/**
 * Small right-aligned label at half opacity; it is placed in the same Box as the More Calls label,
 * so it is drawn across the top of that button.
 */
@Composable
fun showAdBanner() {
    Text(
        text = "Ad",
        modifier = Modifier
            .padding(5.dp)
            .fillMaxWidth()
            .alpha(0.5f),
        textAlign = TextAlign.Right,
        style = MaterialTheme.typography.labelMedium
    )
}

/**
 * Emits the floating stop button in the bottom end corner only while activeCount is nonzero; it is
 * called after the scrolling column, so it is emitted after it.
 */
@Composable
fun showPlayerControls() {
    // Reading activeCount.value here subscribes this composable, so the button appears and
    // disappears as the count changes.
    if (activeCount.value != 0) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(15.dp),
            contentAlignment = Alignment.BottomEnd
        ) {
            // The click does no stopping itself; rows do it when they recompose after seeing the
            // flag.
            FloatingActionButton(
                // Asks every sound item to stop its player
                onClick = { stopAllRequested.value = true },
                modifier = Modifier.size(64.dp),
                shape = CircleShape,
                containerColor = ActiveColor
            ) {
                Icon(Icons.Filled.Close, contentDescription = "Stop", tint = IconTint)
            }
        }
    } else {
        // Lowers the flag during composition once no item is active. Trace: tap sets true, then
        // each row stops and writes 0 to activeCount, then this recomposes with 0 and sets false,
        // so the next tap starts again from false.
        stopAllRequested.value = false
    }
}

/**
 * Composes the whole screen and owns the background noise lifecycle; the owned value from
 * purchaseHelper selects between the playable and the locked list and between the Unlock and Rate
 * footer buttons.
 */
@Composable
fun showPurchaseScreen(purchaseHelper: BillingState) {

    // The initial values are shown until the flows emit: the buy button is enabled, and the screen
    // starts in the locked state, so paid items stay locked until owned turns true.
    val isBuyEnabled by purchaseHelper.buyEnabled.collectAsState(true)
    val owned by purchaseHelper.owned.collectAsState(false)
    // Until priceText emits, the unlock label ends right after the dash.
    val priceText by purchaseHelper.priceText.collectAsState("")
    val messages by purchaseHelper.messages.collectAsState("")
    // Captured during composition because the click lambdas below run outside composition and
    // cannot read composition locals.
    val uriHandler = LocalUriHandler.current

    // These print the billing values to standard output on every composition of this screen.
    println(priceText)
    println(messages)
    println("buyEnabled $isBuyEnabled")
    println("consumeEnabled $owned")

    // The first composition that sees a nonzero count creates the player from R.raw.noise, sets it
    // to loop and starts it; noiseStarted keeps later compositions from repeating this.
    if (activeCount.value != 0) {
        if (!noiseStarted) {
            println("start")
            noiseStarted = true
            noiseSoundPlayer = MediaPlayer.create(LocalContext.current, R.raw.noise)
            noiseSoundPlayer?.isLooping = true // Loop audio
            noiseSoundPlayer?.start()
        }
    } else {
        // Runs on every composition with a zero count; once the player is null, the safe calls
        // below do nothing, so repeated idle compositions only reset the guard.
        noiseStarted = false
        println("stop")
        noiseSoundPlayer?.stop()
        noiseSoundPlayer?.release()
        noiseSoundPlayer = null
    }
    // Leaving the screen ends the noise and lowers the guard, so the next active item starts it again.
    DisposableEffect(Unit) {
        // With the Unit key the effect is set up once, and onDispose runs only when this screen
        // leaves composition.
        onDispose {
            noiseStarted = false
            noiseSoundPlayer?.stop()
            noiseSoundPlayer?.release()
            noiseSoundPlayer = null
        }
    }

    Column(
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        // Header with the app image and title.
        showTitledImage("Deer Calls", R.drawable.img1)

        // These three rows are outside the owned check and can be played whether or not the
        // purchase is made.
        showSoundItem("Buck challenge", "0:03", R.raw.buckchallenge)
        showSoundItem("Buck clicking teeth", "0:33", R.raw.buckclickingteeth)
        showSoundItem("Buck grunt", "0:12", R.raw.buckgrunt)

        // The purchase button and the unlocked list are mutually exclusive. Both are driven by the
        // same owned value, so exactly one of them is shown.
        if (!owned) {
            // Centred row with extra bottom padding that separates the button from the locked list
            // below it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp, 20.dp, 20.dp, 40.dp),
                horizontalArrangement = Arrangement.Center
            ) {
                // The whole rounded box is the click target; it starts the billing flow, and the
                // result only reaches this screen through the owned flow, which then removes this
                // button.
                Box(
                    modifier = Modifier
                        .shadow(10.dp, RoundedCornerShape(12.dp))
                        .clip(RoundedCornerShape(12.dp))
                        .background(ButtonColor)
                        .clickable { purchaseHelper.launchBillingFlow() },
                    contentAlignment = Alignment.Center
                ) {
                    Row(
                        modifier = Modifier.padding(5.dp, 7.dp, 10.dp, 7.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = Icons.Filled.LockOpen,
                            contentDescription = "Unlock All",
                            modifier = Modifier
                                .size(30.dp)
                                .alpha(0.5f),
                            tint = IconTint
                        )
                        // A single-line label with an ellipsis, so a long price string cannot wrap
                        // the button.
                        Text(
                            text = "Unlock All Calls - $priceText",
                            modifier = Modifier.padding(horizontal = 5.dp),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.titleMedium
                        )
                    }
                }
            }
        }

        // The playable rows are different call sites from the locked rows, so when owned turns
        // true each playable row starts with fresh remembered state.
        if (owned) {
            showSoundItem("Buck grunt big", "0:02", R.raw.buckgruntbig)
            showSoundItem("Buck grunt small", "0:02", R.raw.buckgruntsmall)
            showSoundItem("Buck snort", "0:23", R.raw.bucksnort)
            showSoundItem("Buck sparring", "0:14", R.raw.buckssparring)
            showSoundItem("Buck tending grunt", "0:13", R.raw.bucktendinggrunt)
            showSoundItem("Buck tending grunt 2", "0:11", R.raw.bucktendinggrunt2)
            showSoundItem("Buck tending grunt 3", "0:05", R.raw.bucktendinggrunt3)
            showSoundItem("Doe bleats", "0:11", R.raw.doebleats)
            showSoundItem("Doe in heat", "0:10", R.raw.doeinheat)
            showSoundItem("Fawn distress", "1:10", R.raw.fawndistress)
            showSoundItem("Fawn distress 2", "0:54", R.raw.fawndistress2)
            showSoundItem("Fawn distress 3", "0:44", R.raw.fawndistress3)
            showSoundItem("Fawn distress 4", "0:37", R.raw.fawndistress4)
            showSoundItem("Fawn distress 5", "0:07", R.raw.fawndistress5)
            showSoundItem("Lost fawn", "0:11", R.raw.lostfawn)
        } else {
            // Same names and durations as the playable list, without resource ids or click
            // handling.
            showLockedItem("Buck grunt big", "0:02")
            showLockedItem("Buck grunt small", "0:02")
            showLockedItem("Buck snort", "0:23")
            showLockedItem("Buck sparring", "0:14")
            showLockedItem("Buck tending grunt", "0:13")
            showLockedItem("Buck tending grunt 2", "0:11")
            showLockedItem("Buck tending grunt 3", "0:05")
            showLockedItem("Doe bleats", "0:11")
            showLockedItem("Doe in heat", "0:10")
            showLockedItem("Fawn distress", "1:10")
            showLockedItem("Fawn distress 2", "0:54")
            showLockedItem("Fawn distress 3", "0:44")
            showLockedItem("Fawn distress 4", "0:37")
            showLockedItem("Fawn distress 5", "0:07")
            showLockedItem("Lost fawn", "0:11")
        }

        // Footer of two buttons with the same padding as the purchase row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp, 20.dp, 20.dp, 40.dp)
        ) {
            // Two halves of weight 1f separated by a 20dp spacer, so both buttons get equal width.
            Row {
                // Opens an external web address through the uri handler on click.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .clickable { uriHandler.openUri("https://more-calls.example") }
                ) {
                    // Label and ad banner share one Box, so the banner is stacked over the label.
                    showIconLabel("More Calls", Icons.Filled.MoreHoriz)
                    showAdBanner()
                }

                Spacer(modifier = Modifier.width(20.dp))

                // The second half changes with owned: before the purchase it launches the same
                // billing flow as the top button; afterwards it opens the store page through a
                // market scheme uri.
                if (!owned) {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .clickable { purchaseHelper.launchBillingFlow() }
                    ) {
                        showIconLabel("Unlock All", Icons.Filled.LockOpen)
                    }
                } else {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .clickable { uriHandler.openUri("market://details?id=com.deer.calls") }
                    ) {
                        showIconLabel("Rate Us", Icons.Filled.Star)
                    }
                }
            }
        }
    }

    // Called last, after the scrolling column, and reads activeCount on its own.
    showPlayerControls()
}


/**
 * One playable row. It keeps its own player, its play and wait state and its repeat interval. It
 * joins the shared count in activeCount and reacts to the shared stop-all signal.
 */
@Composable
fun showSoundItem(name: String, duration: String, id: Int) {

    // Repeat interval in seconds, chosen with the slider
    val repeatIntervalState = remember { mutableStateOf(0f) }
    // Each state is remembered once and then delegated, so local reads and writes go to the same
    // object that is passed raw to the toggle and listener helpers.
    var repeatInterval by repeatIntervalState
    val activeState = remember { mutableStateOf(false) }
    var active by activeState
    val isWaitingState = remember { mutableStateOf(false) }
    var isWaiting by isWaitingState
    val showTimerState = remember { mutableStateOf(false) }
    // Read-only here; the timer panel opens and closes only through PlayerStateLambda, which
    // receives showTimerState.
    val showTimer by showTimerState

    // Captured during composition for the click and dispose lambdas, which run outside it.
    val context = LocalContext.current

    // Null while the row is idle; it is set back to null here after a release.
    val mediaPlayerState = remember { mutableStateOf<MediaPlayer?>(null) }
    var mediaPlayer by mediaPlayerState
    // Handed to PlaybackToggle with the interval and active states; this composable does not read
    // it.
    val repeatTimer = remember { mutableStateOf<Timer?>(null) }
    // Leaving the screen stops an active item as a tap would, so its player does not outlive it.
    DisposableEffect(Unit) {
        onDispose {
            // active is read from the state when the effect is disposed, not when it was set up,
            // so it reflects the row's last state.
            if (active) TogglePlayerLambda(context, id, activeState, mediaPlayerState, isWaitingState).invoke()
        }
    }

    // Stop-all path, checked on each composition while the flag is up.
    if (stopAllRequested.value) {
        if (active) {
            // Stop, then release, then clear the reference; a released MediaPlayer cannot be used
            // again, so keeping it would let later calls reach a dead player.
            if (mediaPlayer != null) {
                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null
            }
            // Clearing isWaiting as well returns the icon to the play arrow rather than the
            // hourglass.
            active = false
            isWaiting = false
        }

        // Every row writes 0 whether or not it was active, so with two active rows both stop and
        // the count ends at 0, which lets showPlayerControls lower the flag.
        activeCount.value = 0
    }

    // The listener is re-attached on every recomposition so that it reads the current timer and
    // interval values rather than those captured when playback started. The repeat is armed while
    // the timer is open with an interval above zero.
    mediaPlayer?.let { mp ->
        mp.setOnCompletionListener(
            OnCompletionAdapter(
                PlaybackToggle(
                    mutableStateOf(showTimer && repeatInterval > 0f), isWaitingState, repeatTimer,
                    repeatIntervalState, activeState, mediaPlayerState, 1
                )
            )
        )
    }

    Box(
        modifier = Modifier.padding(20.dp, 0.dp, 20.dp, 20.dp)
    ) {
        // Card background changes to ActiveColor while active; a tap anywhere on the card goes
        // through the same toggle used on dispose.
        Box(
            modifier = Modifier
                .shadow(10.dp, RoundedCornerShape(20.dp))
                .clip(RoundedCornerShape(20.dp))
                .background(if (active) ActiveColor else ItemColor)
                .clickable {
                    // A new lambda is built for each tap, but it gets the remembered state
                    // objects, so it reads and changes this row's current values.
                    TogglePlayerLambda(context, id, activeState, mediaPlayerState, isWaitingState).invoke()
                }
        ) {
            Column(
                modifier = Modifier
                    .padding(15.dp, 7.dp, 15.dp, 7.dp)
                    .fillMaxWidth()
            ) {
                // The text column has weight 1f and takes the leftover width, so the controls stay
                // at the right edge and long names are cut after two lines.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = name,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.typography.titleLarge
                        )
                        Text(
                            text = duration,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The chevron opens or closes the repeat panel; it points up while the
                        // panel is open.
                        IconButton(onClick = { PlayerStateLambda(showTimerState, isWaitingState, activeState, 0).invoke() }) {
                            Icon(
                                imageVector = if (showTimer) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                                contentDescription = null
                            )
                        }
                        // Fixed 45dp width keeps the three icons aligned: not active shows a faded
                        // play arrow, active and not waiting shows the speaker, and active and
                        // waiting shows the hourglass.
                        Box(
                            modifier = Modifier.width(45.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            if (!active) {
                                Icon(
                                    imageVector = Icons.Filled.PlayArrow,
                                    contentDescription = "Start",
                                    modifier = Modifier
                                        .size(45.dp)
                                        .alpha(0.5f),
                                    tint = IconTint
                                )
                            } else if (!isWaiting) {
                                Icon(
                                    imageVector = Icons.AutoMirrored.Filled.VolumeUp,
                                    contentDescription = "Playing",
                                    modifier = Modifier.size(40.dp),
                                    tint = IconTint
                                )
                            } else {
                                Icon(
                                    imageVector = Icons.Filled.HourglassEmpty,
                                    contentDescription = "Waiting",
                                    modifier = Modifier.size(35.dp),
                                    tint = IconTint
                                )
                            }
                        }
                    }
                }

                // The repeat panel exists only while it is open; the interval keeps its value
                // while the panel is hidden because it is remembered above.
                if (showTimer) {
                    Box(modifier = Modifier.height(46.dp)) {
                        // Range 0 to 600 seconds matches the 0:00 and 10:00 end labels;
                        // onValueChange writes the interval on each drag step, and
                        // onValueChangeFinished calls PlayerStateLambda once when the drag ends.
                        Slider(
                            value = repeatInterval,
                            onValueChange = { repeatInterval = it },
                            modifier = Modifier.height(36.dp),
                            valueRange = 0f..600f,
                            onValueChangeFinished = {
                                PlayerStateLambda(isWaitingState, activeState, mediaPlayerState, 1).invoke()
                            },
                            colors = SliderDefaults.colors(
                                thumbColor = IconTint,
                                activeTrackColor = IconTint,
                                inactiveTrackColor = IconTint.copy(alpha = 0.5f)
                            )
                        )
                        // Labels fill the 46dp box and sit at its bottom, below the 36dp slider.
                        Row(
                            modifier = Modifier.fillMaxSize(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Bottom
                        ) {
                            Text(
                                text = "0:00",
                                modifier = Modifier,
                                style = MaterialTheme.typography.labelMedium
                            )
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Icon(
                                    imageVector = Icons.Filled.Repeat,
                                    contentDescription = "Repeat",
                                    modifier = Modifier.size(20.dp),
                                    tint = IconTint
                                )
                                // Math.round of a Float gives an Int, so 125.6 rounds to 126 and
                                // shows as " 2m 6s"; 0.4 rounds to 0 and shows " 0m 0s".
                                Text(
                                    text = " ${Math.round(repeatInterval) / 60}m ${Math.round(repeatInterval) % 60}s",
                                    color = TimerTextColor,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                            Text(
                                text = "10:00",
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Uses the same padding, shape and text layout as a playable row, but has no click and shows the
 * text at 0.3 alpha, so locked and playable rows line up.
 */
@Composable
fun showLockedItem(name: String, duration: String) {

    Box(
        modifier = Modifier.padding(20.dp, 0.dp, 20.dp, 20.dp)
    ) {
        Box(
            modifier = Modifier
                .shadow(10.dp, RoundedCornerShape(20.dp))
                .clip(RoundedCornerShape(20.dp))
                .background(ItemColor)
        ) {
            Column(
                modifier = Modifier
                    .padding(15.dp, 7.dp, 15.dp, 7.dp)
                    .fillMaxWidth()
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .alpha(0.3f)
                    ) {
                        Text(
                            text = name,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.typography.titleLarge
                        )
                        Text(
                            text = duration,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // 40 by 50 dp slot holding the faded lock icon in place of the play
                        // controls.
                        Box(
                            modifier = Modifier
                                .width(40.dp)
                                .height(50.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                imageVector = Icons.Rounded.Lock,
                                contentDescription = "Locker",
                                modifier = Modifier
                                    .size(30.dp)
                                    .alpha(0.3f),
                                tint = IconTint
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Header row with a 70dp image clipped by the shadow's rounded shape; ContentScale.Crop fills the
 * square without letterboxing.
 */
@Composable
fun showTitledImage(title: String, resourceId: Int) {
    Row(
        modifier = Modifier.padding(20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(70.dp)
                .shadow(10.dp, RoundedCornerShape(20.dp), clip = true)
        ) {
            Image(
                painter = painterResource(resourceId),
                contentDescription = "",
                contentScale = ContentScale.Crop
            )
        }

        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 20.dp),
            style = MaterialTheme.typography.titleLarge.copy()
        )
    }
}

/**
 * Full-width button face only; the click comes from the Box each caller wraps around it, and the
 * icon takes the label text as its content description.
 */
@Composable
fun showIconLabel(text: String, icon: ImageVector) {
    Box(
        modifier = Modifier
            .shadow(10.dp, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(ButtonColor)
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.padding(5.dp, 7.dp, 5.dp, 7.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                icon, contentDescription = text,
                modifier = Modifier
                    .size(30.dp)
                    .alpha(0.5f),
                tint = IconTint
            )

            Text(
                text = text,
                modifier = Modifier.padding(horizontal = 5.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}
