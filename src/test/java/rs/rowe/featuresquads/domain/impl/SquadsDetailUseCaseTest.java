/*
 * Parses a fixed JSON array into WallPostFile objects with Gson, using the server's date pattern.
 * It serves them through a repository stub that implements only listWallPostFiles, then asks the
 * use case for a squad's files of every media type. The result's id order and the arguments passed
 * on to the repository are checked. The use case's other dependencies are null, so this path must
 * use only the wall repository.
 */
package rs.rowe.featuresquads.domain.impl;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Maybe;
import okhttp3.ResponseBody;
import rs.rowe.core.repository.IWallPostRepository;
import rs.rowe.coremodels.dtos.wall.WallPost;
import rs.rowe.coremodels.dtos.wall.WallPostFile;
import rs.rowe.coremodels.model.domain.RowersResponseRoot;
import rs.rowe.coremodels.model.domain.squad.EWallFileMediaTypeModel;
import rs.rowe.coremodels.model.domain.squad.wall.EPostModel;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentFile;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentUpload;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCreateComment;

/**
 * The files tab of a squad or club wall lists the wall's files newest first; files posted at the
 * same moment are ordered by their address, last first.
 */
public class SquadsDetailUseCaseTest {

    /**
     * Files 2 and 3 share the newest timestamp, file 1 is older and file 4 is the oldest. Each
     * file's address begins with a letter in id order.
     */
    private static final String FILES_JSON = "["
            + "{\"id\":1,\"file\":\"https://files.example/a-minutes.pdf\",\"created_at\":\"2024-03-01 08:00:00\"},"
            + "{\"id\":2,\"file\":\"https://files.example/b-crew.jpg\",\"created_at\":\"2024-03-05 18:30:00\"},"
            + "{\"id\":3,\"file\":\"https://files.example/c-start.mp4\",\"created_at\":\"2024-03-05 18:30:00\"},"
            + "{\"id\":4,\"file\":\"https://files.example/d-plan.docx\",\"created_at\":\"2024-02-10 12:00:00\"}]";

    @Test
    public void wallFilesComeNewestFirstAndTiesByAddressDescending() {
        // The pattern matches created_at, so the timestamps parse into dates that can be compared.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        List<WallPostFile> files = gson.fromJson(FILES_JSON, new TypeToken<List<WallPostFile>>() { }.getType());
        FilesOnly repository = new FilesOnly(files);
        // Only the third dependency, the wall repository, is given; any use of the others would
        // throw a NullPointerException.
        SquadsDetailUseCase useCase = new SquadsDetailUseCase(null, null, repository, null);

        List<SquadOrClubCommentFile> shown = useCase
                .getWallPostFiles(5, EPostModel.SQUAD, EWallFileMediaTypeModel.ALL).blockingGet();

        List<Integer> ids = new ArrayList<>();
        for (SquadOrClubCommentFile file : shown) {
            ids.add(file.getId());
        }
        // 3 and 2 tie on 5 March, and 3's address sorts after 2's, so 3 comes first. Then come 1
        // (1 March) and 4 (10 February).
        assertEquals(List.of(3, 2, 1, 4), ids);
        // The squad's numeric model value and its id 5 are passed on to the repository as given.
        assertEquals(List.of(EPostModel.SQUAD.getNumericalValue(), 5), repository.asked);
    }

    /** A wall repository that only lists files, remembering the model name and id it was asked for. */
    private static class FilesOnly implements IWallPostRepository {
        private final List<WallPostFile> files;
        /**
         * Null until listWallPostFiles is called; it then holds the model name and id of the last
         * call.
         */
        private List<Integer> asked;

        FilesOnly(List<WallPostFile> files) {
            this.files = files;
        }

        @Override
        public Maybe<List<WallPostFile>> listWallPostFiles(int modelName, int modelId, EWallFileMediaTypeModel mediaType) {
            asked = List.of(modelName, modelId);
            return Maybe.just(files);
        }

        @Override
        public Maybe<RowersResponseRoot<List<WallPost>>> listWallPosts(int modelName, int modelId, int limit, int page) {
            // Every other method throws, so any unexpected repository use fails the test rather
            // than passing silently.
            throw new UnsupportedOperationException();
        }

        @Override
        public Maybe<ResponseBody> post(SquadOrClubCreateComment comment) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Maybe<WallPost> getWallPostById(int wallPostId) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Maybe<ResponseBody> uploadFile(SquadOrClubCommentUpload upload) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void cancelFileUpload(SquadOrClubCommentUpload upload) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Maybe<ResponseBody> delete(int postId) {
            throw new UnsupportedOperationException();
        }
    }
}
