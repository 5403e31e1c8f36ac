package com.cmcm.cmgame.cmnew.cmgoto;

// Periodically plays or pauses the player depending on whether it is mostly on screen
class VisibilityPoller implements Runnable {
        final VideoPlayer owner;
        VisibilityPoller(VideoPlayer owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            boolean mostlyVisible = owner.isMostlyVisible();
            owner.updatePlayback(mostlyVisible);
            // The poller re-posts itself, so it keeps running until
            // VideoPlayer.onDetachedFromWindow clears the handler.
            owner.handler.postDelayed(owner.visibilityPoller, owner.checkIntervalMs);
        }
    }
