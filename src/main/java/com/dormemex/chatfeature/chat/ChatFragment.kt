/*
 * Runs the chat screen for one room: it reads the room id, loads the room details and message
 * history through ChatViewModel, and keeps the list live through a Socket.IO connection whose
 * "message" events are appended to the local list. Text, map locations, images, picked files and
 * recorded voice notes all go out through the view model. Files are uploaded first, and the upload
 * flows then send a message that carries the returned hashes. The socket is created in
 * onCreateView, opened in onViewCreated only when room is above zero, and disconnected in
 * onDestroyView along with the audio polling and player.
 */
package com.dormemex.chatfeature.chat

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.devlomi.record_view.OnRecordListener
import com.github.drjacky.imagepicker.ImagePicker
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.data.model.chat_model.MessageType
import com.dormemex.app.data.model.chat_model.MessageWrapper
import com.dormemex.app.data.model.chat_model.Messages
import com.dormemex.app.data.model.chat_model.Participants
import com.dormemex.app.data.model.home.Image
import com.dormemex.chatfeature.R
import com.dormemex.chatfeature.adapter.ChatTitleAdapter
import com.dormemex.chatfeature.chat.image_details.ImageDetailsActivity
import com.dormemex.chatfeature.chat.viewmodel.ChatViewModel
import com.dormemex.chatfeature.databinding.FragmentChatBinding
import com.dormemex.resources_utils.Bundle_Keys
import com.dormemex.utils.extention.clearTxt
import com.dormemex.utils.extention.convertFile
import com.dormemex.utils.extention.convertFilePdf
import com.dormemex.utils.extention.convertMultiPart
import com.dormemex.utils.extention.getContent
import com.dormemex.utils.extention.getMimeType
import com.dormemex.utils.extention.handlePermissionFile
import com.dormemex.utils.extention.hasPermissionAudioGranted
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.loadImage
import com.dormemex.utils.extention.show
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.engineio.client.transports.WebSocket
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject

class ChatFragment : BaseFragment(R.layout.fragment_chat) {
    /**
     * Bound in onViewCreated; the many binding!! calls rely on it being set before any listener or
     * flow callback runs.
     */
    private var binding: FragmentChatBinding? = null
    private val viewModel:ChatViewModel by viewModels()
    private val args:ChatFragmentArgs by navArgs()
    /**
     * Chat room id; zero means no room, and then none of the chat wiring in onViewCreated is done.
     */
    private var room = 0
    /**
     * True only after recorder.prepare() and start() both succeeded, so stopRecording calls stop()
     * only on a recorder that is actually recording.
     */
    private var isStarted: Boolean = false
    private var audioFile: File? = null
    private var fileType: String = ""
    /**
     * Root height from the first pre-draw pass; later passes compare against it to notice a resize
     * such as the soft keyboard opening.
     */
    private var screenHeight = 0
    /**
     * Local copy of the conversation: replaced by each history result and appended to by socket
     * "message" events, then regrouped by dateMessage for the adapter.
     */
    private var messages :MutableList<Messages> = mutableListOf()
    /**
     * Absolute path of the voice-note file, filled by handleFile and used as the MediaRecorder
     * output.
     */
    private var fileName = ""
    /**
     * One player shared by every audio row in the list; created on the first play tap and released
     * when another row is played or the view is destroyed.
     */
    private var mediaPlayer : MediaPlayer? = null
    /**
     * Views of the row that is currently playing, captured from the adapter callback so the player
     * listeners and polling can update them.
     */
    private var seekbarAud : SeekBar? = null
    private var playIv :ImageView? = null
    private var currentPos = 0.0
    /**
     * Adapter position of the last tapped audio row; playOrPause compares the new position with it
     * to choose between pause/resume and a fresh start.
     */
    private var lastPos = 0
    private var timePeriod : TextView? = null
    private var handler: Handler? = null
    private var player: MediaPlayer? = null
    private var recorder: MediaRecorder? = null
    /**
     * Reused buffer of multipart parts for image-picker results; cleared before each fill so
     * earlier picks are not uploaded again.
     */
    private var imgParts: MutableList<MultipartBody.Part> = mutableListOf()
    private var mSocket : Socket?=null

    /**
     * Lazy because requireActivity() only works once the fragment is attached.
     */
    private val audioManager by lazy {
        requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }
    /**
     * Built on first use, when the view model and lifecycleScope are available.
     */
    private val adapter:ChatTitleAdapter by lazy {
        ChatTitleAdapter(viewModel.getUser(),lifecycleScope)
    }

    override fun onStart() {
        super.onStart()
        // Marks the chat as visible; onDestroyView sets it back to false.
        FragmentVisibilityDataStore.setVisibility(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentChatBinding.bind(view)

        // A Bundle returns 0 for a missing int key, so this is null only when there is no
        // arguments bundle at all; then the id comes from the navigation args, otherwise from the
        // ROOM key.
        if(arguments?.getInt(Bundle_Keys.ROOM) == null){
            room = args.room
            viewModel.channelId = room.toString()
        }
        else{
            arguments?.let {
                room = it.getInt(Bundle_Keys.ROOM)
                viewModel.channelId = room.toString()
            }
        }
        // Catches layout height changes of rootLay2 before each draw and keeps the newest message
        // in view. Example: the first pass stores 1800; once the keyboard shrinks the root to
        // 1100, the heights differ and the list scrolls to the last item.
        val listener: ViewTreeObserver.OnPreDrawListener = object : ViewTreeObserver.OnPreDrawListener {
            // runs before draw() method
            override fun onPreDraw(): Boolean {

                val r = Rect()
                binding!!.rootLay2.getWindowVisibleDisplayFrame(r)
                if (screenHeight == 0) {
                    screenHeight = binding!!.rootLay2.height
                }
                if (screenHeight != binding!!.rootLay2.height) {
                    if (messages.isNotEmpty())
                        // Posting waits for the pending layout, so itemCount and the scroll target
                        // match the bound data.
                        binding?.rvMessages?.post {
                            binding?.rvMessages?.scrollToPosition(adapter.itemCount - 1)
                        }
                    adapter.scrollToLastItem()
                }
                // Returning true lets the frame draw normally.
                return true
            }
        }

        binding!!.rootLay2.getViewTreeObserver().addOnPreDrawListener(listener)
        arguments?.let {
            val fromMap = it.getBoolean(Bundle_Keys.FROM_MAP)
            viewModel.fromMap = fromMap
        }
        // Hands the button's press gestures to recordView, which then drives the OnRecordListener
        // set in handleRecordListener.
        binding!!.bottomLay.recordButton.setRecordView(binding!!.bottomLay.recordView)
        if(room > 0)
        {
            // Every step below needs a valid room; handleSocket runs last, after the adapter and
            // flows are wired, so incoming messages have somewhere to go.
            handleRecordListener()
            handleFile()
            handleToolbar()
            setupRec()
            handleObservableUsersChat()
            handleObservableMessages()
            sendRequestRoom()
            setupActions()
            handleFlowFiles()
            handleFlowAudioFile()
            handleCloseFlow()
            setMapResult()
            handleSocket()

        }
        // Both listeners only log; it[0] is cast to Throwable for the connect-error message.
        mSocket?.on(Socket.EVENT_CONNECT_ERROR){
            Log.e("socket",((it[0]) as Throwable).message+","+it.size)
        }
        mSocket?.on(Socket.EVENT_CONNECT){
            Log.e("socket2","connected")
        }

    }

    /**
     * Binds the socket to the current user and joins the room. It emits "bindUser" with the user
     * id, then "join" with a JSON object holding userId and chatId. Each "message" event carries a
     * MessageWrapper as JSON in its first argument. Its data is appended to messages, and the
     * whole list is regrouped and redrawn on the UI thread, because socket callbacks arrive on the
     * client's own thread.
     */
    private fun handleSocket() {
        mSocket?.open()
        mSocket?.connect()
        mSocket?.emit("bindUser",viewModel.getUser().id.toString())
        val jsonObj = JSONObject()
        jsonObj.put("userId",viewModel.getUser().id.toString())
        jsonObj.put("chatId",room.toString())
        mSocket?.emit("join",jsonObj)

        mSocket?.on("message"){
            val msg = Gson().fromJson(it[0].toString(), MessageWrapper::class.java)
           // A wrapper without data adds nothing, but it still triggers the redraw below.
           if(msg.data != null)
               messages.add(msg.data!!)
            requireActivity().runOnUiThread {
                adapter.swapData(messages.groupBy { ms->ms.dateMessage })
                binding?.rvMessages?.post {
                    binding?.rvMessages?.scrollToPosition(adapter.itemCount - 1)
                }
            }

        }
        mSocket?.on("joined"){
           Log.e("joined",it[0].toString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Limits the client to the WebSocket transport. The server address comes from the
        // "socket.url" system property when set, otherwise from the built-in default. The socket
        // is only created here; opening waits for handleSocket.
        val opts = IO.Options()
        opts.transports = arrayOf(WebSocket.NAME)

        mSocket = IO.socket(System.getProperty("socket.url") ?: "https://chat.example:1215", opts)
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    private fun sendRequestRoom() {
        viewModel.getRoomDetails(room)
    }

    /**
     * Receives ImagePicker results. A single pick is marked by the "extra.file_path" extra and its
     * Uri is in data. Several picks are marked by "extra.multiple_file_path" and read with
     * ImagePicker.getAllFile. Each Uri becomes an "uploads[]" part, and all of them go in one
     * upload whose result is handled in handleFlowFiles. A cancelled pick does nothing.
     */
    private val requestImgLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            Log.e("data_request",result.resultCode.toString()+",${RESULT_OK}")
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                if (data!!.hasExtra("extra.file_path")) {
                    val uri: Uri = result.data?.data!!
                    imgParts.clear()
                    imgParts.add(uri.convertMultiPart("uploads[]"))
                    Log.e("imgParts1",imgParts.toString())
                    sendRequestUploadFile(imgParts)
                    fileType = MessageType.IMG

                }
                else if (data.hasExtra("extra.multiple_file_path")) {
                    imgParts.clear()
                    val uris = ImagePicker.getAllFile(result.data) as ArrayList<Uri>
                    // An empty multiple selection sends no upload request.
                    if (uris.size > 0) {

                        uris.forEach {

                            imgParts.add(it.convertMultiPart("uploads[]"))
                        }
                        Log.e("imgParts",imgParts.toString())
                        sendRequestUploadFile(imgParts)
                        fileType = MessageType.IMG
                    }
                }

            }
        }
    private val requestFilePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
    private val requestAudioPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
    private val requestPermissionFilesLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions: Map<String, Boolean> ->
            val isGranted = permissions.filter { it.value == false }.isEmpty()
            if (isGranted) {
                openAnyFile(1000)

            } else {
                openAnyFile(1000)
            }
        }

    private fun getOutputMediaFileUri(): Uri {
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME , "Record_"+System.currentTimeMillis()+".3gp")
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/wemb")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            values.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                "Music/Records"
            )
        }
        return requireActivity().contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)!!
    }

    /**
     * Fixed name in app-private storage, so each new recording overwrites the previous voice note.
     */
    private fun handleFile(){
        audioFile = File(context?.filesDir,"my_audio_file.3gp")
        fileName = audioFile!!.absolutePath
    }
    private fun handleCloseFlow() {
        // When the view model reports the chat closed, the screen leaves, using the activity's
        // back handling if the nav controller has nothing to pop.
        handleSharedFlow(viewModel.closeFlow, success = {
            if (!findNavController().navigateUp())
                requireActivity().onBackPressed()
        })

    }

    private fun hideOrderBar(){
        binding?.tvAdTitle?.hide()
        binding?.tvIds?.hide()
        binding?.orderView?.hide()
    }
    /**
     * Listens for the "address" result posted by the map screen and turns it into a LOCATION
     * message. A missing lat or lng reads as 0.0 from the bundle, and a missing location as null.
     */
    private fun setMapResult() {
        viewModel.fromMap = true
        setFragmentResultListener("address") { _, bundle ->
            val lat = bundle.getDouble("lat")
            val lng = bundle.getDouble("lng")
            val location = bundle.getString("location")
            viewModel.sendMessage(room,type = MessageType.LOCATION, lat = lat, lng = lng, location = location)

        }
    }

    @SuppressLint("CheckResult")
    private fun setupActions() {
        // Both close buttons close the chat by its channel id, which onViewCreated set from room
        // before this runs.
        binding?.tvCloseChat?.setOnClickListener{
            sendRequestClose(viewModel.channelId!!)
        }
        binding?.tvCloseChatFull?.setOnClickListener {
            sendRequestClose(viewModel.channelId!!)
        }
        binding?.bottomLay?.ivImgAttach?.setOnClickListener{
            openImg()
        }
        // Switches the bottom bar only after typing pauses for 300 ms. Blank or whitespace-only
        // text shows the location, attachment and record buttons; anything else shows only the
        // send button.
        binding!!.bottomLay.etMsg.textChanges().debounce(300, TimeUnit.MILLISECONDS)
            .subscribeOn(
                AndroidSchedulers.mainThread()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe{
                if(it.isBlank()) showChatButtons()
                else
                    showSendButton()
            }
        binding!!.bottomLay.tvSend.setOnClickListener{
            val mgs = binding?.bottomLay?.etMsg?.getContent().orEmpty()
            // The view model decides whether the text may be sent; if it refuses, the error string
            // is shown and the typed text is kept.
            if(viewModel.isValidMessageFlow(mgs)) {
                sendRequestMsg(binding?.bottomLay?.etMsg?.text.toString())
                binding?.bottomLay?.etMsg?.clearTxt()
            }
            else
            {
                showErrorMessage(getString(R.string.msg_not_more))
            }
        }
        binding!!.bottomLay.ivAttach.setOnClickListener{
            handleAttachmentPermission()
        }
        binding!!.bottomLay.ivLoc.setOnClickListener{
            navigateToMap()
        }
        // The adapter reports row taps here, so playback state lives in the fragment rather than
        // in the rows.
        adapter.onSoundCallBack = { playIv, seekbarAud, timePeriod, message, pos ->
                onSoundCallBack(playIv, seekbarAud, timePeriod, message, pos)
        }
        adapter.onClickItemImg = { img, pos ->
            onClickItemImg(img, pos)
        }

    }


    private fun openImg() {
        uploadMultiImageAPI30(requestImgLauncher)
    }

    private fun sendRequestClose(sendRequestClose: String) {
        viewModel.closeChat(sendRequestClose)
    }

    /**
     * Opens the full-screen image viewer with the image URL under the "img" extra; a null image
     * passes a null URL.
     */
    internal fun onClickItemImg(img: Image?, pos:Int)
    {
        val intent = Intent(requireContext(), ImageDetailsActivity::class.java)
        intent.putExtra("img",img?.url)
        startActivity(intent)
    }

    private fun navigateToMap() {
        // The chosen place comes back through the "address" listener registered in setMapResult.
        findNavController().navigate(R.id.action_global_mapFragment)
        viewModel.fromMap = true
    }

    private fun sendRequestMsg(msg: String) {
        viewModel.sendMessage(room,msg)
            }

    /**
     * This method and showChatButtons are mirror images: either the send button is shown or the
     * location, attachment and record buttons are.
     */
    private fun showSendButton(){
        binding?.bottomLay?.tvSend?.show()
        binding?.bottomLay?.ivLoc?.hide()
        binding?.bottomLay?.ivAttach?.hide()
        binding?.bottomLay?.recordButton?.hide()
    }

    private fun showChatButtons(){
        binding?.bottomLay?.tvSend?.hide()
        binding?.bottomLay?.ivLoc?.show()
        binding?.bottomLay?.ivAttach?.show()
        binding?.bottomLay?.recordButton?.show()
    }

    /**
     * The toolbar avatar and name are updated only when the participant has a non-empty image URL.
     * The header name and role are always set, and the online dot shows only when isOnline is
     * true, so null counts as offline.
     */
    private fun handleChatAdmin(participant: Participants) {
        if(participant.image?.url != null && participant.image?.url.orEmpty().isNotEmpty()) {
            binding?.toolbar?.ivAdmin.loadImage(participant.image?.url)
            binding?.toolbar?.tvOtherName?.text = participant.name
        }
        binding?.tvName?.text = participant.name
        binding?.tvRole?.text = participant.role
        if (participant.isOnline == true)
            binding?.ivStatus?.show()
        else {
            binding?.ivStatus?.hide()
        }

    }

    private fun handleToolbar() {
        binding!!.toolbar.ivBack.setOnClickListener{
            if (!findNavController().navigateUp())
                requireActivity().onBackPressed()
        }
    }

    private fun setupRec() {
        binding?.rvMessages?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rvMessages?.adapter = adapter
    }

    /**
     * Stores the tapped row's views, creates the shared player on first use, and plays the
     * message's first file URL (an empty string when it has none). lastPos is updated only after
     * playOrPause, because playOrPause compares the tapped position with the previous one.
     */
    internal fun onSoundCallBack(
        playIv: ImageView?,
        seekbarAud: SeekBar?,
        timePeriod: TextView?,
        message: Messages,
        pos: Int
    ) {

        this.playIv = playIv
        this.seekbarAud = seekbarAud
        this.timePeriod = timePeriod
        if(mediaPlayer == null)
            mediaPlayer = MediaPlayer()
        playOrPause(message.files?.first()?.url.orEmpty(),pos)
        lastPos = pos
    }


    /**
     * Same row as last time: toggles pause, or resumes from the seek bar position. Another row:
     * releases the old player and starts the new source from zero. Example: lastPos is 0, so
     * tapping row 3 starts it fresh; tapping row 3 again while it plays pauses it, and a third tap
     * resumes from the seek bar's progress.
     */
    private fun playOrPause(src: String,pos:Int){
        if(lastPos == pos) {
            if (!mediaPlayer!!.isPlaying) {
                playIv!!.setImageResource(
                    R.drawable.ic_baseline_pause_24
                )
                val currentPos = seekbarAud!!.progress
                playAudio(currentPos, mediaPlayer!!, src)
            } else {
                playIv!!.setImageResource(
                    R.drawable.ic_baseline_play_arrow_24
                )
                mediaPlayer!!.pause()
            }
        }
        else{
            mediaPlayer!!.release()
            mediaPlayer = MediaPlayer()
            playIv!!.setImageResource(
                R.drawable.ic_baseline_pause_24
            )
            playAudio(0,mediaPlayer!!, src)
        }
    }

    /**
     * reset() returns the player to the idle state, which setDataSource requires even for a player
     * that played before. Seeking, starting and the seek bar setup wait for the prepared callback.
     */
    private fun playAudio(seekTo: Int,player: MediaPlayer,src: String){
        player.apply {
            reset()
            setDataSource(src)
            // prepared off the main thread, as the file may come over a slow network
            setOnPreparedListener {
                seekTo(seekTo)
                start()
                setAudio()
            }
            prepareAsync()
        }
    }

    /**
     * Sizes the seek bar in milliseconds to the track duration, sets up the completion and drag
     * listeners, then starts a 500 ms polling loop that moves the bar and the time label. Each
     * call starts its own loop on the shared handler.
     */
    private fun setAudio(){
        currentPos = mediaPlayer!!.currentPosition.toDouble()
        seekbarAud!!.max = mediaPlayer!!.duration
        seekbarAud!!.progress = mediaPlayer!!.currentPosition
        // On completion the track is rewound and the row shows the play icon again, ready for the
        // next tap.
        mediaPlayer?.setOnCompletionListener {
            if (mediaPlayer != null) {
                it.seekTo(0)
                seekbarAud?.progress = 0
                playIv!!.setImageResource(
                    R.drawable.ic_baseline_play_arrow_24
                )

            }
        }
        seekbarAud?.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                // b is true only for user drags, so the polling loop's own progress updates never
                // cause a seek.
                if (b){
                    // progress is kept in milliseconds, like the player position
                    mediaPlayer?.seekTo(i)
                    playIv!!.setImageResource(
                        R.drawable.ic_baseline_play_arrow_24
                    )
                }
                Log.e("seekbarChanged",i.toString())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

        })
        // one handler for every play, so leaving the screen removes all of its updates
        handler = handler ?: Handler(Looper.getMainLooper())
        // Reposts itself every 500 ms. When the player position equals the bar's max, it rewinds,
        // resets the bar and stops reposting. onDestroyView removes any pending run.
        handler?.postDelayed(object : Runnable {
            override fun run() {
                if (mediaPlayer!!.currentPosition == seekbarAud!!.max){
                    mediaPlayer?.seekTo(0)
                    seekbarAud?.progress = 0
                    playIv!!.setImageResource(
                        R.drawable.ic_baseline_play_arrow_24
                    )
                }

                else if(mediaPlayer != null) {
                    seekbarAud?.progress = mediaPlayer!!.currentPosition
                    // Shows the position as minutes:seconds through timerConversion.
                    timePeriod!!.text = String.format((timerConversion(mediaPlayer?.currentPosition?:0)))
                    handler?.postDelayed(this, 500)
                }
            }
        }, 500)
    }
    /**
     * Turns milliseconds into "m:s" after dropping whole hours, with no zero padding. Example:
     * 3725000 gives dur 125000, so 2 minutes and 5 seconds and the result "2:5". Zero or negative
     * input gives "0:0".
     */
    fun timerConversion(value: Int): String {
        var mns = 0
        var scs = 0
        if (value > 0) {
            val dur = value % 3600000
            mns = dur / 60000
            scs = dur % 60000 / 1000
        }
        return "$mns:$scs"
    }

    private fun handleObservableUsersChat(){
        // A successful result fills the participant header; a closed result swaps the status bar
        // for the closed-chat layout.
        handleSharedFlow(viewModel.adminFlow, success = {
            handleChatAdmin(it as Participants)
        }, closed = {
            hideHeaderAdmin()
        })
    }

    private fun hideHeaderAdmin() {
        binding?.statusLay?.hide()
        binding?.closeStatusLay?.show()
        binding?.statusView?.hide()
    }

    private fun handleObservableMessages(){
        // Each history result replaces the local list as a whole, so later socket messages are
        // appended to the newest history.
        handleSharedFlow(viewModel.msgsFlow, success = {
            val msgs = it as MutableList<Messages>
            showMsgs()

            adapter.swapData(msgs.groupBy { ms->ms.dateMessage })
            messages = msgs
            binding?.rvMessages?.post {
                binding?.rvMessages?.layoutManager?.scrollToPosition(adapter.itemCount - 1)
        }
        })
    }

    private fun showEmptyMsg() {
        binding?.topLay?.hide()
        binding?.rvMessages?.hide()
        binding?.bottomLay?.root?.hide()
    }

    private fun showMsgs(){
        binding?.topLay?.hide()
        binding?.rvMessages?.show()
        binding?.bottomLay?.root?.show()
    }

    /**
     * Voice notes are capped at 30000 ms. The permission handler lets recording begin only when it
     * returns true. Finishing uploads the file; cancelling or holding for less than a second only
     * stops the recorder, and nothing is sent.
     */
    private fun handleRecordListener(){
        binding!!.bottomLay.recordView.setTimeLimit(30000)
        binding!!.bottomLay.recordView.setRecordPermissionHandler{ handlePermissions()}
        binding?.bottomLay?.recordView?.setOnRecordListener(object: OnRecordListener {
            override fun onStart() {
                startRecord()
            }

            override fun onCancel() {
                binding?.bottomLay?.etMsg?.show()
                binding?.bottomLay?.recordView?.hide()
                stopRecording()
            }

            override fun onFinish(recordTime: Long, limitReached: Boolean) {
                binding?.bottomLay?.etMsg?.show()
                binding?.bottomLay?.recordView?.hide()
                fileType = MessageType.AUDIO
                stopRecording()
                // stopRecording runs first so the file is complete before it is read into the
                // request body.
                val requestFile: RequestBody =
                    audioFile!!.asRequestBody("audio/*".toMediaTypeOrNull())
                // Sent as a one-part "uploads[]" multipart; the resulting hash is sent as an AUDIO
                // message by handleFlowAudioFile.
                sendRequestUploadFileAudio(listOf(MultipartBody.Part.createFormData("uploads[]", audioFile?.name, requestFile)))

            }

            override fun onLessThanSecond() {
                binding?.bottomLay?.etMsg?.show()
                binding?.bottomLay?.recordView?.hide()
                stopRecording()
            }

        })
    }

    private fun sendRequestUploadFileAudio(listOf: List<MultipartBody.Part>) {
        viewModel.uploadFileAudio(listOf)
    }



    private fun startRecord() {
        // API 31 and later use the constructor that takes a Context; older levels only have the
        // no-argument one.
        recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(requireContext())
        }else{
            MediaRecorder()
        }
        recorder?.apply {
            // MediaRecorder needs this order: source, then output format, then output file and
            // encoder, all before prepare().
            setAudioSource(MediaRecorder.AudioSource.MIC)

            setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
            setOutputFile(fileName)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        }
        audioManager .isSpeakerphoneOn = true
        // On an IOException or IllegalStateException the failure is only logged, and isStarted
        // stays false so stopRecording skips stop().
        try {
            recorder?.prepare()
            recorder?.start()
            isStarted = true
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e("error", "prepare() failed")
        }catch (e: IllegalStateException) {
            e.printStackTrace()

        }
        recorder?.setOnInfoListener{ _, what, extra ->  Log.e("info","$what,$extra")}
    }
    /**
     * On every API-level branch, a granted RECORD_AUDIO permission swaps the text field for the
     * record view and returns true, which lets recording start. Otherwise the permission request
     * is launched and false is returned; the request's callback is empty, so the user has to press
     * record again after granting.
     */
    private fun handlePermissions():Boolean{

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (hasPermissionAudioGranted()) {
                binding?.bottomLay?.etMsg?.hide()
                binding?.bottomLay?.recordView?.show()
                return true
            }
            else if (!hasPermissionAudioGranted()) {
                handleAudioPermession()
            }
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (hasPermissionAudioGranted()) {
                binding?.bottomLay?.etMsg?.hide()
                binding?.bottomLay?.recordView?.show()
                return true
            } else if (!hasPermissionAudioGranted()) {
                handleAudioPermession()
            }
        } else {
            if (hasPermissionAudioGranted()) {
                binding?.bottomLay?.etMsg?.hide()
                binding?.bottomLay?.recordView?.show()
                return true
            } else if (!hasPermissionAudioGranted()) {
                handleAudioPermession()
            }
        }
        return false

    }

    private fun handleAudioPermession() {
        requestAudioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)

    }
    /**
     * handlePermissionFile decides between launching the files permission request, opening the
     * picker with request code 1000, and showing a toast when the feature cannot be used.
     */
    private fun handleAttachmentPermission() {
        handlePermissionFile(
            requestPermissionFilesLauncher,
            {
                openAnyFile(1000)
            },
            {
                Toast.makeText(requireContext(),"cant use this feature",Toast.LENGTH_SHORT).show()
            }
        )

    }

    private fun stopRecording() {
        recorder?.apply {
            if(isStarted) {
                // stop() throws when too little was recorded to make a file
                try {
                    stop()
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                }
                release()
            }
            isStarted = false

        }
        recorder = null
    }

    private fun playSound() {
        stopPlaying()
        player = MediaPlayer().apply {
            setDataSource(fileName)
            prepare()
            start()
        }
    }

    private fun stopPlaying() {
        player?.apply {

            stop()
            release()
        }
        recorder = null
    }

    private fun playRecordAudio() {
        if (player != null) {
            player?.release()
            player = null
        } else {
            player = MediaPlayer()
            player?.apply {
                reset()
                setDataSource(fileName)
                prepare()
                setOnPreparedListener {
                    start()
                }

            }
        }
    }



    /**
     * The intent starts as ACTION_PICK on a media URI chosen by whether external storage is
     * mounted, then becomes ACTION_GET_CONTENT for any type, allowing a single selection. The
     * result arrives in onActivityResult under the given key.
     */
    private fun openAnyFile(key: Int) {

        val intent = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {

            Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI)

        } else {

            Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Video.Media.INTERNAL_CONTENT_URI)

        }
        intent.type = "*/*"
        intent.action = Intent.ACTION_GET_CONTENT
        intent.putExtra("return-data", true)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,false)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivityForResult(intent, key)

    }

    /**
     * For request code 1000 with RESULT_OK, getMimeType's result picks the converter. "png",
     * "jpg", "jpeg" and null go through convertFile, "pdf" goes through convertFilePdf, and any
     * other value is skipped by the when, so nothing is uploaded. Codes 2296 and 3333 re-run the
     * audio permission check.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK && requestCode == 1000) {
            Log.e("data",(data?.data).toString()+","+(data?.clipData).toString())
            val type = context?.let { getMimeType(it, data?.data!!) }
            when (type) {

                "png" -> {
                    data?.data!!.convertFile(requireActivity(), key = "uploads[]", onSaveFile = {
                        sendRequestUploadFile(listOf(it))
                        fileType = MessageType.IMG
                    })
                }
                "jpg" -> {
                    data?.data!!.convertFile(requireActivity(), key = "uploads[]", onSaveFile = {
                        sendRequestUploadFile(listOf(it))
                        fileType = MessageType.IMG
                    })

                }
                "jpeg" -> {
                    data?.data!!.convertFile(requireActivity(), key = "uploads[]", onSaveFile = {
                        sendRequestUploadFile(listOf(it))
                        fileType = MessageType.IMG
                    })
                }
                "pdf" -> {
                    data?.data?.convertFilePdf(requireActivity(), key = "uploads[]", onSaveFile = {
                        sendRequestUploadFile(listOf(it))
                        fileType = MessageType.PDF
                    })


                }
                null -> {
                    data?.data!!.convertFile(requireActivity(), key = "uploads[]", onSaveFile = {
                        sendRequestUploadFile(listOf(it))
                        fileType = MessageType.IMG
                    })
                }


            }
        }

        else if(requestCode == 2296){
            handlePermissions()
        }
        else if(requestCode == 3333)
        {
            handlePermissions()
        }
    }

    private fun sendRequestUploadFile(files: List<MultipartBody.Part>) {
        viewModel.uploadFile(files)
    }

    /**
     * The message kind is taken from the first uploaded item's mimeType. Images become one IMG
     * message listing every hash, while pdf, audio and video send only the first hash, and any
     * other type sends nothing. Example: three JPEGs uploaded together come back as three items of
     * "image/jpeg" and become a single IMG message with three hashes.
     */
    private fun handleFlowFiles(){
        handleSharedFlow(viewModel.uploadFlow, success = {
            val uploaded = it as List<Image>
            val type = uploaded.first().mimeType
            if (type?.contains("image") == true) {
                val files =  uploaded.map { img->img.hash.orEmpty() }
                viewModel.sendMessage(room,type = MessageType.IMG, files = ArrayList(files))
            }
            else if(uploaded.first().mimeType?.contains("pdf") == true)
            {
                val hash = uploaded.first().hash
                viewModel.sendMessage(room,type = MessageType.PDF, hash = hash.orEmpty())
            }
            else if (uploaded.first().mimeType?.contains("audio") == true){
                val hash = uploaded.first().hash
                viewModel.sendMessage(room,type = MessageType.AUDIO, hash = hash.orEmpty())
            }
            else if (uploaded.first().mimeType?.contains("video") == true){
                val hash = uploaded.first().hash
                viewModel.sendMessage(room,type = MessageType.VIDEO, hash = hash.orEmpty())
            }
        })
    }



    private fun handleFlowAudioFile(){
        // Voice-note uploads have their own flow and always send the first returned hash as an
        // AUDIO message.
        handleSharedFlow(viewModel.uploadAudiFlow, success = {
                    val hash = (it as List<Image>).first().hash
                    viewModel.sendMessage(room,type = MessageType.AUDIO, hash = hash.orEmpty())
        })
    }

    /**
     * Before the view goes, this closes the chat for the room, disconnects the socket, removes
     * pending polling runs so none touches a released player, and releases the shared player.
     */
    override fun onDestroyView() {
        FragmentVisibilityDataStore.setVisibility(false)

        viewModel.closeChat(room.toString())
        mSocket?.disconnect()
        handler?.removeCallbacksAndMessages(null)
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroyView()
    }


    /**
     * Configures ImagePicker for gallery-only, multiple, freely cropped picks, and launches it
     * through requestImgLauncher, whose callback turns the results into upload parts.
     */
    fun uploadMultiImageAPI30(
        resultLauncher: ActivityResultLauncher<Intent>,
    ) {

        ImagePicker.with(requireActivity())
            .crop()        // Crop image (optional)
            .setMultipleAllowed(true)
            .galleryOnly()
            .cropFreeStyle()
            .createIntent().also {
                requestImgLauncher.launch(it)
            }


    }



}
