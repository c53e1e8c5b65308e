package rs.rowe.core.Adapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;

import io.reactivex.Maybe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.core.repository.IAgendaRepository;
import rs.rowe.core.repository.INotesRepository;
import rs.rowe.core.repository.IWallPostRepository;
import rs.rowe.coremodels.model.domain.note.NoteFileViewModel;
import rs.rowe.coremodels.model.domain.note.NoteViewModel;
import rs.rowe.coremodels.model.domain.squad.wall.EPostModel;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentUpload;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCreateComment;

/**
 * The steps that follow a recording's file upload, shared by the GPS and ergo uploads: the RPE
 * score, then the comment and photo, either on the session's wall or as a private note.
 */
final class UploadSteps {

    private UploadSteps() {
    }

    /**
     * The id under data.id of an answer, or 0 when it has none (the upload of a recording with no
     * session answers with the session it created).
     */
    static int createdId(ResponseBody body) throws IOException {
        if (body == null) return 0;
        JsonElement json = parse(body.string());
        if (json.isJsonObject() && json.getAsJsonObject().has("data")) {
            JsonElement data = json.getAsJsonObject().get("data");
            if (data.isJsonObject() && data.getAsJsonObject().has("id")
                    && data.getAsJsonObject().get("id").isJsonPrimitive()) {
                return data.getAsJsonObject().get("id").getAsInt();
            }
        }
        return 0;
    }

    private static JsonElement parse(String text) {
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return JsonNull.INSTANCE;
        }
    }

    /**
     * An uploaded file's stored path, from {"data":{"file_path":"..."}}.
     */
    private static String filePath(ResponseBody body) throws IOException {
        if (body == null) throw new IOException("The file upload gave no answer");
        return JsonParser.parseString(body.string()).getAsJsonObject()
                .get("data").getAsJsonObject().get("file_path").getAsString();
    }

    /**
     * Sets the user's RPE on the session; nothing is sent without a score or a session.
     */
    static Maybe<Boolean> setRpe(IAgendaRepository agendaRepository, int rpe, int sessionId, int userId) {
        if (rpe <= 0 || sessionId <= 0) return Maybe.just(true);
        return agendaRepository.setRpeScore(rpe, sessionId, userId).map(body -> true);
    }

    /**
     * Posts the comment and photo: as a comment on the session's wall, or as a private note when
     * the photo is for the user only or there is no session. Nothing is sent when there is
     * neither comment nor photo.
     */
    static Maybe<Boolean> postCommentOrNote(INotesRepository notesRepository, IWallPostRepository wallPostRepository,
                                            int userId, int sessionId, String comment, String photoPath, boolean asNote) {
        boolean hasComment = comment != null && !comment.isEmpty();
        boolean hasPhoto = photoPath != null && !photoPath.isEmpty();
        if (!hasComment && !hasPhoto) return Maybe.just(true);

        if (asNote || sessionId <= 0) {
            Maybe<List<String>> files = hasPhoto
                    ? notesRepository.uploadFile(new NoteFileViewModel(photoPath)).map(body -> single(filePath(body)))
                    : Maybe.just(new ArrayList<>());
            return files.flatMap(paths -> {
                NoteViewModel note = NoteViewModel.createNew(userId, sessionId);
                note.setContent(hasComment ? comment : "");
                for (String path : paths) {
                    NoteFileViewModel file = new NoteFileViewModel(path);
                    file.setFileS3Url(path);
                    note.getFiles().add(file);
                }
                return notesRepository.post(note).map(body -> true);
            });
        }

        Maybe<List<String>> files = hasPhoto
                ? wallPostRepository.uploadFile(new SquadOrClubCommentUpload(photoPath)).map(body -> single(filePath(body)))
                : Maybe.just(new ArrayList<>());
        return files.flatMap(paths -> {
            SquadOrClubCreateComment post = new SquadOrClubCreateComment();
            post.setModelId(sessionId);
            post.setModelName(EPostModel.EVENT);
            post.setText(hasComment ? comment : "");
            post.setFiles(paths);
            return wallPostRepository.post(post).map(body -> true);
        });
    }

    private static List<String> single(String path) {
        List<String> list = new ArrayList<>();
        list.add(path);
        return list;
    }
}
