package net.galtavan.sonic.blockpuzzle.screens;

final class LoadingFinishAction implements Runnable {

    private LoadingScreen loadingScreen;

    LoadingFinishAction(LoadingScreen loadingScreen) {
        this.loadingScreen = loadingScreen;
    }

    @Override
    public final void run() {
        // These init calls run before setScreen because the menu's show reads game.skins and
        // game.audio.
        loadingScreen.game.audio.init();
        loadingScreen.game.skins.init();
        loadingScreen.game.effects.init();
        loadingScreen.game.setScreen(loadingScreen.game.menuScreen);
        loadingScreen.dispose();
    }
}
