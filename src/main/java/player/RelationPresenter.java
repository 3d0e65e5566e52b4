package player;

import com.star.cosmo.room.bean.MusicBean;

import java.util.ArrayList;

/** What the room's music player reports: the list, the song, position, duration and play state. */
public interface RelationPresenter {
   void onMusicListLoaded(ArrayList<MusicBean.Music> list);

   void onMusicChanged(MusicBean music);

   void onPositionChanged(Long position);

   void onDurationChanged(Long duration);

   void onStart();

   void onPause();

   void onComplete();
}
