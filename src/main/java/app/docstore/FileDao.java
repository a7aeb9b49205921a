package app.docstore;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Update;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each method is a suspend-style call. It takes a Continuation and returns either its result or a
 * suspension marker, so the return type is Object.
 */
public interface FileDao {

    @Nullable
    @Insert
    public Object insert(@NotNull DocOpenRecord rec,@NotNull Continuation<? super Long> continuation);

    @Nullable
    @Update
    public Object update(
        @NotNull DocOpenRecord rec,@NotNull Continuation<? super Unit> continuation);

    @Nullable
    @Delete
    public Object delete(
        @NotNull DocOpenRecord rec,@NotNull Continuation<? super Unit> continuation);
}
