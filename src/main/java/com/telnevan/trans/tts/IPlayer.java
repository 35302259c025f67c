/*
 * Shared playback calls: start one path or a list, pause, stop, release.
 */
package com.telnevan.trans.tts;

import java.util.List;

public interface IPlayer {
  //播放单首歌
  void start(String filePath);
  //播放多首歌
  void start(List<String> filePaths);
  void pause();
  void stop();
  void release();
}
